const express = require('express');
const app = express();

app.get('/', (req, res) => {
  res.send('مرحبًا من مثال Express!');
});

app.listen(process.env.PORT || 3000);
